// Stand-in for the GDT SDK's loaded native ad data (only passed around).
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
