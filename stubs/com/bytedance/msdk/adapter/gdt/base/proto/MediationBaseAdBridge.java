// Stand-in for the GroMore mediation's ad bridge: mGMAd is the mediation's callback; the reward is the one configured.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

public class MediationBaseAdBridge {
    public Function<SparseArray<Object>, Object> mGMAd;
    private final int rewardAmount;
    private final String rewardName;

    public MediationBaseAdBridge() {
        this(0, null);
    }

    public MediationBaseAdBridge(int rewardAmount, String rewardName) {
        this.rewardAmount = rewardAmount;
        this.rewardName = rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }
}
