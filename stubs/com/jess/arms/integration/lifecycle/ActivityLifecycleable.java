// Stand-in for MVPArms (com.jess.arms, me.jessyan:arms 2.5.x): an activity that publishes its ActivityEvents for RxLifecycle.
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.ActivityEvent;

public interface ActivityLifecycleable extends Lifecycleable<ActivityEvent> {
}
