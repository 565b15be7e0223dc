/*
 * Selects which kind of points to show; showPoint defaults to All.
 */
package com.pelleren.royalcaninmalay.interface_

enum class PointType {
    Point,
    Baht,
    All
}
