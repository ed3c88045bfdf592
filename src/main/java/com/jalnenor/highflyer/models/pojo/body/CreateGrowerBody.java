package com.jalnenor.highflyer.models.pojo.body;

import com.jalnenor.highflyer.models.realm.Grower;

import g3.a_2;

/**
 * Built from a Grower; the constructor copies the id, the name, the email, the SAP id and the tech
 * id.
 */
public class CreateGrowerBody {
    @a_2
    public String id;

    @a_2
    public String account_name;

    @a_2
    public String contact_email;

    @a_2
    public String sap_id;

    @a_2
    public String contact_first_name;

    @a_2
    public String tech_id;

    @a_2
    public String contact_last_name;

    public CreateGrowerBody(Grower grower) {
        id = grower.getGrowerId();
        account_name = grower.getGrowerName();
        contact_email = grower.getEmail();
        sap_id = grower.getSapId();
        tech_id = grower.getTechId();
    }
}
