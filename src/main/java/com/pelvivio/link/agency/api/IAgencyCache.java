package com.pelvivio.link.agency.api;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvivio.link.agency.api.domain.AgencyEntity;
import com.pelvivio.link.agency.api.domain.BrandingEntity;

/**
 * The selected organisation and its branding, kept across app starts. Written in Java so that Kotlin callers
 * may use each getter in either form (getAgencyCode() or agencyCode).
 */
public interface IAgencyCache {
    /** Applies the saved branding (or the app's own colours and images) to the theme. */
    void setupBranding(@NonNull Context context);

    void saveBranding(@NonNull BrandingEntity branding);

    @Nullable
    BrandingEntity getBranding();

    @Nullable
    AgencyEntity getSelectAgency();

    @NonNull
    String getAgencyTimeZone();

    @NonNull
    String getAgencySource();

    @NonNull
    String getAgencyCode();

    @NonNull
    String getAgencyName();

    boolean isCCM();

    void saveSelectedAgency(@NonNull AgencyEntity agencyEntity);

    void clearSelectedAgency();
}
