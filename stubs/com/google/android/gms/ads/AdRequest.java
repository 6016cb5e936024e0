// Stand-in for the AdMob SDK: an ad request, which the stand-in AdView never sends.
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
