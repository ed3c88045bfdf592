/*
 * Checks that the binding classes inflate their layouts and map fields to view ids. For
 * LoginBinding it checks the root view, the login button's id and that the root's tag is the
 * binding itself. For GrowersBinding it checks that fields whose names differ from the layout ids
 * still point at the right views.
 */
package com.jalnenor.highflyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.GrowersBinding;
import app.ui.binding.LoginBinding;

/** The generated binding classes inflate their layouts and hand back the views. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void dataBindingAndViewBindingHandBackTheirViews() {
        // A fully set-up AppCompatActivity supplies a themed LayoutInflater for both layouts.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();

        LoginBinding login = LoginBinding.inflate(inflater);
        assertSame(login.rootView, login.getRoot());
        assertEquals(com.jalnenor.cs.highflyer.R.id.btn_login, login.btnLogin.getId());
        // The binding is stored as the root view's tag, so code holding only the view can get its
        // binding back.
        assertSame(login, login.getRoot().getTag());

        GrowersBinding growers = GrowersBinding.inflate(inflater, null, false);
        // The field is recyclerView, but the layout id it must match is R.id.recycler.
        assertEquals(com.jalnenor.cs.highflyer.R.id.recycler, growers.recyclerView.getId());
        assertSame(growers.allCheckbox, growers.getRoot().findViewById(com.jalnenor.cs.highflyer.R.id.check_all));
    }
}
