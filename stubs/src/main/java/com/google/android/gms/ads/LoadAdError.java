/* Stand-in for the ads SDK's LoadAdError: the stand-in's loads never fail, so none is made. */
package com.google.android.gms.ads;

public class LoadAdError {}
