/*
 * Body of the link-click tracking call.
 */
package com.pelvivio.track.tracknotification.repo.domain

data class ReqUrlClick(val notificationId: Long, val url: String)
