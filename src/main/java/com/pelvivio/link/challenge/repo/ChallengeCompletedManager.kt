/*
 * Keeps a queue of completed challenges in shared preferences under a per-user key, and shows them
 * one at a time. The first access to completedList loads the stored JSON into memory once. After
 * that, every add and every show changes that in-memory list and then writes the whole list back.
 * Each call to showCompletedChallenges takes off at most one challenge and opens its completed
 * screen.
 */
package com.pelvivio.link.challenge.repo

import android.content.Context
import com.pelvivio.link.challenge.ChallengeCompletedActivity
import com.pelvivio.link.challenge.repo.domain.Challenge
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.common.feature.ICacheKeyGenerator
import com.pelvivio.networkmodule.network.GsonInstance
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

class ChallengeCompletedManager constructor(
    private val itemSharedPreferences: ItemSharedPreferences,
    private val keyGenerator: ICacheKeyGenerator
) {

    /**
     * The read key wraps the prefix and suffix in generateCacheKey. Both save calls below pass the
     * unwrapped string to saveItem.
     */
    private val completedList: MutableList<Challenge> by lazy {
        val preferences = itemSharedPreferences
        val json = preferences.preferences.getString(
            preferences.generateCacheKey("${COMPLETED_CHALLENGE}${keyGenerator.getUniqueCacheKeySuffix()}"),
            null
        )
        // A missing value or malformed JSON both end as an empty mutable list, so callers never
        // see null.
        val list: List<Challenge>? = try {
            GsonInstance.gson.fromJson(json, object : TypeToken<List<Challenge>>() {}.type)
        } catch (e: JsonSyntaxException) {
            null
        }
        list?.toMutableList() ?: mutableListOf()
    }

    companion object {
        const val COMPLETED_CHALLENGE = "completed_challenge_"
    }

    fun addCompletedChallenges(challenge: Challenge) {
        // The new challenge goes to the end, so challenges are shown in the order they were added.
        completedList.add(challenge)
        itemSharedPreferences.saveItem(
            "${COMPLETED_CHALLENGE}${keyGenerator.getUniqueCacheKeySuffix()}",
            completedList
        )
    }

    fun showCompletedChallenges(context: Context) {
        // The challenge is removed and the list saved before the activity opens, so a challenge
        // that has been shown is not stored again. An empty queue does nothing.
        val challenge = completedList.removeFirstOrNull()
        if (challenge != null) {
            itemSharedPreferences.saveItem(
                "${COMPLETED_CHALLENGE}${keyGenerator.getUniqueCacheKeySuffix()}",
                completedList
            )
            ChallengeCompletedActivity.open(context, challenge)
        }
    }
}
