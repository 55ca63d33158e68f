package com.pelvivio.link.agency.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.lib.network.Result;
import com.pelvivio.link.agency.api.domain.SystemSettingsEntity;

import kotlin.coroutines.Continuation;

/**
 * The selected organisation's system settings and the formats they give. Written in Java so that Kotlin callers
 * may use each getter in either form (getDateTimeFormat() or dateTimeFormat); fetchSystemSettings is a Kotlin
 * suspend function (the continuation is its Java form).
 */
public interface ISystemSettingsRepo {
    @Nullable
    Object fetchSystemSettings(@NonNull Continuation<? super Result<SystemSettingsEntity>> continuation);

    int getReservedFurthestDate();

    @NonNull
    String getDefaultSelectCategory();

    boolean showQrCodeByDefault();

    boolean leaderBoardShowLastName();

    @Nullable
    SystemSettingsEntity getCachedData();

    @NonNull
    String getDateFormat();

    @NonNull
    String getDateFormatWithWeek();

    @NonNull
    String getTimeFormat();

    @NonNull
    String getDateTimeFormat();
}
