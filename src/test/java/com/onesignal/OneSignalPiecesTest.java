package com.onesignal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ga.a_2;

@RunWith(RobolectricTestRunner.class)
public class OneSignalPiecesTest {
  @Test
  public void withinTolerance() {
    assertTrue(a0_2.a(1.0, 1.25));
    assertFalse(a0_2.a(1.0, 1.3));
  }

  @Test
  public void providerFollowsTheRequests() {
    b0_2 providers = new b0_2();
    f_2.c_2 gms = providers.a.get(f_2.b_2.class.getName());
    f_2.c_2 other = providers.a.get(f_2.d.class.getName());
    a_2 plain = new a_2(() -> false);
    a_2 needsGms = new a_2(() -> true);
    assertSame(other, providers.b(Collections.singletonList(plain)));
    assertSame(gms, providers.b(Arrays.asList(plain, needsGms)));
    assertSame(other, providers.a());
    gms.d().add(needsGms);
    assertSame(gms, providers.a());
  }
}
