// Stand-in for the ad SDK (com.xm.ark): opens its user agreement and privacy policy pages by
// starting an activity intent for each.
package com.xm.ark.support.functions;

import android.content.Context;
import android.content.Intent;

public class FunctionEntrance {
    public static final String ACTION_AGREEMENT = "com.xm.ark.action.AGREEMENT_PAGE";
    public static final String ACTION_POLICY = "com.xm.ark.action.POLICY_PAGE";

    public static void launchAgreementPage(Context context) {
        context.startActivity(new Intent(ACTION_AGREEMENT));
    }

    public static void launchPolicyPage(Context context) {
        context.startActivity(new Intent(ACTION_POLICY));
    }
}
