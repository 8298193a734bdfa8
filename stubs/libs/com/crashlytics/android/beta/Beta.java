// Stand-in for the crash-report SDK's beta-distribution kit (Crashlytics Beta), not available here.
// It does nothing.
package com.crashlytics.android.beta;

import io.fabric.sdk.android.Kit;

public class Beta extends Kit {
}
