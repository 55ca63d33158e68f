/*
 * This is a global holder for the color provider, and reading it before it is assigned throws
 * UninitializedPropertyAccessException.
 */
@file:JvmName("ChatServiceProviderKt")

package com.quarolor.chat.serviceprovider

lateinit var chatServiceProvider: ChatColorServiceProvider
