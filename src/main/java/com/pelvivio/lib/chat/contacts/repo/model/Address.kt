package com.pelvivio.lib.chat.contacts.repo.model

/** A contact profile's address; nothing reads its fields, so none are declared. */
class Address
