/*
 * Declares the two GET calls that Retrofit implements at runtime. Both take the endpoint as a path
 * segment, so the return type, not the address, decides which reply model Gson fills.
 */
package com.gartanix.freeyoutube.retrofit;

import com.gartanix.freeyoutube.module.PlaylistItemModule;
import com.gartanix.freeyoutube.module.SearchChannelModule;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * The video data API. path is the endpoint under the base address ("search", "playlistItems"),
 * options its query parameters from YConfig.
 */
public interface YService {
    @GET("{path}")
    Observable<SearchChannelModule> listSearchChannel(@Path("path") String path, @QueryMap Map<String, String> options);

    @GET("{path}")
    Observable<PlaylistItemModule> listPlaylistItems(@Path("path") String path, @QueryMap Map<String, String> options);
}
