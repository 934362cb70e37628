package com.onesignal;

import java.util.ArrayList;
import java.util.Date;

public final class a0_2 {
	public static boolean a(double value, double other) {
		double myTolerance = 0.3;
		return Math.abs(value - other) < myTolerance;
	}
	public final ArrayList<String> b = new ArrayList<>();

	public final a_2 a;

	public interface a_2 {
		void a();
	}

	public static Date c = new Date();

	public a0_2(a_2 callback) {
		this.a = callback;
	}

}
