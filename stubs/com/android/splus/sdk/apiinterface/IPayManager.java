/*
 * Stand-in for the aggregator host's com.android.splus.sdk.apiinterface.IPayManager, the type
 * under which the host holds a channel plug-in such as _SplusSdk. The plug-in is reached through
 * the methods of AbstractIPayManager, so nothing is declared here.
 */
package com.android.splus.sdk.apiinterface;

public interface IPayManager {
}
