// Stand-in for the crash-report SDK's beta-distribution kit (Crashlytics Beta), not available here;
// named as this app's callers name it (com.a.a.b.e_2). It does nothing.
package com.a.a.b;

import b.a.a.a.Kit;

public class e_2 extends Kit {
}
