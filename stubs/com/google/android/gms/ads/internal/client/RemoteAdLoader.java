// Stand-in for AdMob's ad loader: passes loads to its AdLoaderService.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.AdRequest;

public final class RemoteAdLoader {
    private final AdLoaderService service;

    public RemoteAdLoader(AdLoaderService service) {
        this.service = service;
    }

    public void load(AdRequest request) {
        service.load(request);
    }
}
