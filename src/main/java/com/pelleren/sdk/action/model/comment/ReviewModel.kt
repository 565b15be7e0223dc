/*
 * A review row with exactly BaseReviewModel's fields, nothing added.
 */
package com.pelleren.sdk.action.model.comment

class ReviewModel : BaseReviewModel()
