// Stand-in for the GDT SDK's native express ad view (only passed around).
package com.qq.e.ads.nativ;

public class NativeExpressADView {
}
