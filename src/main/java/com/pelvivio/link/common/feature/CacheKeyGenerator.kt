/*
 * Builds the cache-key suffix from the current user and organisation caches.
 */
package com.pelvivio.link.common.feature

import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.user.repo.IUserCache

/** "_<customer id>_<organisation code>", read at each call. */
class CacheKeyGenerator(
    private val userCache: IUserCache,
    private val agencyCache: IAgencyCache
) : ICacheKeyGenerator {
    /**
     * For example, customer 42 in organisation AB gives "_42_AB".
     */
    override fun getUniqueCacheKeySuffix() = "_${userCache.customerId()}_${agencyCache.agencyCode}"
}
