/*
 * Multi-type adapter for StkResBean items whose only registered item provider is a ResItemProvider
 * built with 6.
 */
package flc.ast.adapter;

import provider.ResItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

public class TechMoreAdapter extends StkProviderMultiAdapter<StkResBean> {
    public TechMoreAdapter() {
        addItemProvider(new ResItemProvider(6));
    }
}
