package com.onesignal;

import java.util.HashMap;
import java.util.List;

public final class b0_2 {
	public final HashMap<String, f_2.c_2> a = new HashMap<>();

	public b0_2() {
		a.put(f_2.d.class.getName(), new f_2.d());
		a.put(f_2.b_2.class.getName(), new f_2.b_2());
	}

	public final f_2.c_2 b(List<ga.a_2> gmsRequests) {
		f_2.c_2 gmsProvider = a.get(f_2.b_2.class.getName());

		for (ga.a_2 request : gmsRequests) {
			if (request.a.f()) {
				return gmsProvider;
			}
		}

		return a.get(f_2.d.class.getName());
	}

	public final f_2.c_2 a() {
		f_2.c_2 gmsProvider = a.get(f_2.b_2.class.getName());

		for (ga.a_2 request : gmsProvider.d()) {
			if (request.a.f()) {
				return gmsProvider;
			}
		}

		return a.get(f_2.d.class.getName());
	}
}
