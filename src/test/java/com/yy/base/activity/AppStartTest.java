/*
 * Checks that Robolectric builds BaseApplication from the manifest, that ARouter routes
 * APP_PROTOCOL to ProtocolActivity, and that the route's injection copies the type extra into
 * protocolType.
 */
package com.yy.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.AppTestCase;
import com.yy.base.BaseApplication;
import com.yy.base.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class AppStartTest extends AppTestCase {

    @Test
    public void applicationStartsFromManifestAndARouterRoutesAndInjects() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, BaseApplication.getINSTANCE());

        // navigation() without a context starts the activity from the Application, so the Intent
        // is recorded on the shadowed app.
        ARouter.getInstance().build(Constant.APP_PROTOCOL).withInt(Constant.PROTOCOL_TYPE, Constant.PRIVACY).navigation();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ProtocolActivity.class.getName(), started.getComponent().getClassName());

        ProtocolActivity activity = Robolectric.buildActivity(ProtocolActivity.class, started).setup().get();
        assertEquals(Constant.PRIVACY, activity.protocolType);
    }
}
