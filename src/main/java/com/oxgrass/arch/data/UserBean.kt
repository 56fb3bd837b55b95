/*
 * Signed-in user, stored as JSON by SPUtils and returned by login.
 */
package com.oxgrass.arch.data

import java.io.Serializable

data class UserBean(val id: Int, val phone: String, val isVIP: Boolean) : Serializable
