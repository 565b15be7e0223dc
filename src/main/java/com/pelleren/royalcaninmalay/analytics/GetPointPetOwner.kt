/*
 * Lists the strings logged on the pet owner get-point screen, with categories for the screen
 * itself, for point collection and for the quiz.
 */
package com.pelleren.royalcaninmalay.analytics

object GetPointPetOwner {
    const val screen = "get_point_pet_owner"

    object Category {
        const val getPointPetOwner = "get_point_pet_owner"
        const val pointCollection = "point_collection"
        const val quiz = "quiz"
    }

    /**
     * The values are fixed strings, so renaming a constant here leaves the logged text unchanged.
     */
    object Event {
        const val viewCampaign = "view_campaign"
        const val clickCampaign = "click_campaign"
        const val clickReferRefCode = "click_refer_ref_code"
        const val clickOk = "click_ok"
        const val clickGetPoint = "click_get_point"
        const val clickPointCollectionTab = "click_point_collection_tab"
        const val clickQuizTab = "click_quiz_tab"
        const val clickStartCollectionPoint = "click_start_collection_point"
        const val clickGetPointButton = "click_get_point_button"
        const val clickNextStepThree = "click_next_to_step_three"
        const val clickNextStepTwo = "click_next_to_step_two"
    }
}
