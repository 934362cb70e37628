package com.onesignal;

import java.util.ArrayList;
import java.util.Date;

public final class a0_2 {
	public static boolean isWithinTolerance(double value, double other) {
		double myTolerance = 0.3;
		return Math.abs(value - other) < myTolerance;
	}
	public final ArrayList<String> b = new ArrayList<>();

	public final Callback callback;

	public interface Callback {
		void a();
	}

	public static Date c = new Date();

	public a0_2(Callback callback) {
		this.callback = callback;
	}

}
