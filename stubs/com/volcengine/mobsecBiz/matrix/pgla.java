// Stand-in for the Volcengine security SDK's base class pgla.
package com.volcengine.mobsecBiz.matrix;

public class pgla {
}
