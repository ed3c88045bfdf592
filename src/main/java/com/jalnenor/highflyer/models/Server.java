package com.jalnenor.highflyer.models;

import com.google.gson.e_2;

import java.util.concurrent.TimeUnit;

import l5.c0_2;
import l5.h0_2;
import l5.z_2;

import x6.d0_2;

import y6.i_2;

import z6.a_2;

public class Server {
    /**
     * Built on the first getApi call and shared by every Server instance afterwards.
     */
    private static Api api;

    // Adds the API version and JSON accept headers to every request.
    private static h0_2 proceedWithHeaders(z_2.a_2 chain) {
        h0_2 response = chain.c(chain.b().g()
                .a("version", String.valueOf(1))
                .a("Accept", "application/json")
                .b());

        return response;
    }

    public Api getApi() {

        if (api == null) {
            c0_2.b_2 clientBuilder = new c0_2.b_2();
            clientBuilder.c(15, TimeUnit.SECONDS);
            clientBuilder.d(45, TimeUnit.SECONDS);
            clientBuilder.a(chain -> Server.proceedWithHeaders(chain));

            d0_2 retrofit = new d0_2.b_2()
                    .c("https://api.crops.example")
                    .b(a_2.f(new e_2()
                            .d()
                            .c()
                            .b()))
                    .a(i_2.d())
                    .g(clientBuilder.b())
                    .e();

            api = retrofit.b(Api.class);
        }

        return api;
    }
}
