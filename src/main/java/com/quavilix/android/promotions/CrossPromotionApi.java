/*
 * Retrofit endpoint that fetches the promoted apps for one locale; the app name and platform are
 * fixed in the URL.
 */
package com.quavilix.android.promotions;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit interface to retrieve cross promotions.
 */

public interface CrossPromotionApi {
    @GET("crosspromotions?app_name=quavilix&platform=android")
    Call<List<PromotedApp>> promotedApps(@Query("locale") String locale);
}
