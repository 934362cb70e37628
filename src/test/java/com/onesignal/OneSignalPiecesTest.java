/*
 * Tests two package-level pieces. isWithinTolerance accepts 1.25 against 1.0 but rejects 1.3.
 * ProviderSelector returns the GMS provider when any request's supplier answers true, whether that
 * request is passed in or already stored on the GMS provider, and returns the default provider
 * otherwise.
 */
package com.onesignal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OneSignalPiecesTest {
  @Test
  public void withinTolerance() {
    assertTrue(a0_2.isWithinTolerance(1.0, 1.25));
    assertFalse(a0_2.isWithinTolerance(1.0, 1.3));
  }

  @Test
  public void providerFollowsTheRequests() {
    ProviderSelector providers = new ProviderSelector();
    Providers.Provider gms = providers.providers.get(Providers.GmsProvider.class.getName());
    Providers.Provider other = providers.providers.get(Providers.DefaultProvider.class.getName());
    // The supplier tells the selector whether a request needs GMS: plain answers false and
    // needsGms answers true.
    ProviderRequest plain = new ProviderRequest(() -> false);
    ProviderRequest needsGms = new ProviderRequest(() -> true);
    assertSame(other, providers.selectProvider(Collections.singletonList(plain)));
    assertSame(gms, providers.selectProvider(Arrays.asList(plain, needsGms)));
    // With no list passed, the selector looks only at requests already stored on the providers, so
    // it switches to GMS once needsGms is added to that provider's list.
    assertSame(other, providers.selectProvider());
    gms.getRequests().add(needsGms);
    assertSame(gms, providers.selectProvider());
  }
}
