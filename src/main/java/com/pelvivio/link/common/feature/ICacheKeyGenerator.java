package com.pelvivio.link.common.feature;

import androidx.annotation.NonNull;

/**
 * Gives the suffix that keeps a cache apart per signed-in customer and organisation. Written in Java so that
 * Kotlin callers may use getUniqueCacheKeySuffix() or uniqueCacheKeySuffix.
 */
public interface ICacheKeyGenerator {
    @NonNull
    String getUniqueCacheKeySuffix();
}
