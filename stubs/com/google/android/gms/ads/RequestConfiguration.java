// Stand-in for the AdMob SDK: the ad request settings that setupAds() makes.
package com.google.android.gms.ads;

/**
 * Holds the child-directed tag and maximum content rating, and toBuilder copies both into a new
 * Builder.
 */
public class RequestConfiguration {
	public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE = 1;
	public static final String MAX_AD_CONTENT_RATING_G = "G";

	public final int tagForChildDirectedTreatment;
	public final String maxAdContentRating;

	private RequestConfiguration(Builder builder) {
		tagForChildDirectedTreatment = builder.tag;
		maxAdContentRating = builder.rating;
	}

	public Builder toBuilder() {
		return new Builder().setTagForChildDirectedTreatment(tagForChildDirectedTreatment).setMaxAdContentRating(maxAdContentRating);
	}

	public static class Builder {
		private int tag = -1;
		private String rating = "";

		public Builder setTagForChildDirectedTreatment(int tag) {
			this.tag = tag;
			return this;
		}

		public Builder setMaxAdContentRating(String rating) {
			this.rating = rating;
			return this;
		}

		public RequestConfiguration build() {
			return new RequestConfiguration(this);
		}
	}
}
