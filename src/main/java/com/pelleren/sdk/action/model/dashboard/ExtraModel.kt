/*
 * Adds no fields; it carries only what BaseModel declares.
 */
package com.pelleren.sdk.action.model.dashboard

import com.pelleren.sdk.action.model.BaseModel

class ExtraModel : BaseModel()
