/*
 * Campaign kinds; None is what RedeemButtonCallback.showPoint assumes by default.
 */
package com.pelleren.royalcaninmalay.interface_

/**
 * Declare Campaign Type
 */
enum class CampaignType {
    Draw,
    Free,
    Deal,
    Buy,
    Survey,
    Install,
    Booking,
    Interface,
    Event,
    Media,
    None
}
