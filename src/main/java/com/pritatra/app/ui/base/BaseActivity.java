package com.pritatra.app.ui.base;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.pritatra.app.ui.base.permission.PermissionHandlerActivity;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Holds the screen's binding; the base context is wrapped so Calligraphy's default font applies.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends PermissionHandlerActivity {

    public B binding;
    /**
     * The same object as this, for code that needs a Context field.
     */
    public Context context = this;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
