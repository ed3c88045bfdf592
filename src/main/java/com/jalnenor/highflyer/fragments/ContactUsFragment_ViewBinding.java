/*
 * Connects the four text fields of a ContactUsFragment layout to its fields and routes clicks on
 * the send button to send(); unbind reverses both.
 */
package com.jalnenor.highflyer.fragments;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnenor.cs.highflyer.R;

public class ContactUsFragment_ViewBinding implements Unbinder {
    private ContactUsFragment target;

    /**
     * Kept so unbind can detach the click listener, which holds the fragment through the captured
     * target.
     */
    private View sendView;

    public ContactUsFragment_ViewBinding(final ContactUsFragment target, View source) {
        this.target = target;
        target.edt_first_name = Utils.findRequiredViewAsType(source, R.id.edt_first_name, "field 'edt_first_name'", EditText.class);
        target.edt_email = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edt_email'", EditText.class);
        target.edt_phone_number = Utils.findRequiredViewAsType(source, R.id.edt_phone_number, "field 'edt_phone_number'", EditText.class);
        target.edt_answer = Utils.findRequiredViewAsType(source, R.id.edt_answer, "field 'edt_answer'", EditText.class);
        sendView = Utils.findRequiredView(source, R.id.btn_send, "method 'send'");
        // The debouncing listener drops repeat clicks that arrive before the main thread's next
        // pass, so a double tap calls send once.
        sendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.send();
            }
        });
    }

    @Override
    public void unbind() {
        ContactUsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edt_first_name = null;
        target.edt_email = null;
        target.edt_phone_number = null;
        target.edt_answer = null;

        // Removing the listener stops the button from holding the fragment even if the view
        // outlives the binding.
        sendView.setOnClickListener(null);
        sendView = null;
    }
}
