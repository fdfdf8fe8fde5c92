// Stand-in for MVPArms (com.jess.arms, me.jessyan:arms 2.5.x): a fragment that publishes its FragmentEvents for RxLifecycle.
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.FragmentEvent;

public interface FragmentLifecycleable extends Lifecycleable<FragmentEvent> {
}
