// Stand-in for the GDT SDK's interstitial ad object (only passed around).
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {
}
