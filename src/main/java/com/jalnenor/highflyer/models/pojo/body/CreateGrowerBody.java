/*
 * Request body built from a Grower, copying its id, account name, email, SAP id and tech id.
 */
package com.jalnenor.highflyer.models.pojo.body;

import com.jalnenor.highflyer.models.realm.Grower;

import com.google.gson.annotations.Expose;

public class CreateGrowerBody {
    @Expose
    public String id;

    @Expose
    public String account_name;

    @Expose
    public String contact_email;

    @Expose
    public String sap_id;

    @Expose
    public String contact_first_name;

    @Expose
    public String tech_id;

    @Expose
    public String contact_last_name;

    /**
     * contact_first_name and contact_last_name are not set here and stay null unless they are
     * assigned afterwards.
     */
    public CreateGrowerBody(Grower grower) {
        id = grower.getGrowerId();
        account_name = grower.getGrowerName();
        contact_email = grower.getEmail();
        sap_id = grower.getSapId();
        tech_id = grower.getTechId();
    }
}
