/*
 * Constant strings for the pet knowledge screen: seven event names covering favorites, campaign
 * views and clicks, the pet profile, adding a pet and the knowledge button.
 */
package com.pelleren.royalcaninmalay.analytics

object PetKnowledge {

    const val screen = "pet_knowledge"

    object Event {
        const val clickConfirmPetFavorite = "click_confirm_pet_favorite"
        const val viewCampaignPetKnowledge = "view_campaign_pet_knowledge"
        const val clickCampaignPetKnowledge = "click_campaign_pet_knowledge"
        const val clickPetProfile = "click_pet_profile"
        const val clickSetPetFavorite = "click_set_pet_favorite"
        const val clickAddPet = "click_add_pet"
        const val clickKnowledgeButton = "click_knowledge_button"
    }

    /**
     * Three categories separate the favorite pop-up, the campaign area and the knowledge area, and
     * none of them equals the screen string.
     */
    object Category {
        const val petKnowledgePopUpPetFavorite = "pet_knowledge_popup_pet_favorite"
        const val petProfileCampaignPetKnowledge = "pet_profile_campaign_pet_knowledge"
        const val petProfileKnowledge = "pet_profile_knowledge"
    }

}
