/*
 * Holds the default page size of 20, which chatUsers sends as size.
 */
@file:JvmName("IChatUserServiceKt")

package com.quarolor.chat.repo.service

const val PAGE_SIZE = 20
