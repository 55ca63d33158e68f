package com.pelvivio.lib.arch.crypto

import android.content.Context
import android.util.Base64
import java.io.File
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/*
 * AES-256/GCM with a random key made once per install and kept in the app's private no-backup
 * storage. The output is Base64 of the 12-byte IV followed by the ciphertext and its tag.
 */

private const val TRANSFORMATION = "AES/GCM/NoPadding"
private const val IV_SIZE = 12
private const val TAG_BITS = 128
private const val KEY_FILE = "lib_arch_crypto.key"

private val key: SecretKeySpec by lazy {
    // The extensions take no Context: the application is found through the process's main thread.
    val context = Class.forName("android.app.ActivityThread")
        .getMethod("currentApplication").invoke(null) as Context
    val file = File(context.noBackupFilesDir, KEY_FILE)
    val bytes = if (file.length() == 32L) file.readBytes()
    else ByteArray(32).also { SecureRandom().nextBytes(it); file.writeBytes(it) }
    SecretKeySpec(bytes, "AES")
}

/**
 * Null when the text cannot be encrypted (no key can be had).
 */
fun String.encrypt(): String? = try {
    val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
    val cipher = Cipher.getInstance(TRANSFORMATION)
    cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(TAG_BITS, iv))
    Base64.encodeToString(iv + cipher.doFinal(toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
} catch (e: Exception) {
    null
}

/**
 * Null for a value that this install did not encrypt or that was altered.
 */
fun String.decrypt(): String? = try {
    val bytes = Base64.decode(this, Base64.NO_WRAP)
    val cipher = Cipher.getInstance(TRANSFORMATION)
    cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_BITS, bytes, 0, IV_SIZE))
    String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE), Charsets.UTF_8)
} catch (e: Exception) {
    null
}
