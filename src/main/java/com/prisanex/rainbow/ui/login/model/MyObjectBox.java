package com.prisanex.rainbow.ui.login.model;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

    /**
     * Pairs the model bytes from getModel with UserModel_. The property ids declared there must
     * match the ids used below.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(UserModel_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        modelBuilder.d(1, 4845093713866444150L);
        modelBuilder.e(0, 0);
        modelBuilder.f(0, 0);
        buildEntityUserModel(modelBuilder);
        return modelBuilder.build();
    }

    private static void buildEntityUserModel(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UserModel");
        // The second pair repeats token's id and uid (10, 2478566798944506302L). The first pair
        // repeats the one given to d in getModel.
        entityBuilder.e(1, 4845093713866444150L).f(10, 2478566798944506302L);
        entityBuilder.property("id", 6).d(1, 2898379409871184083L).flags(131);
        entityBuilder.property("birthday", 9).d(2, 4095032709766371177L);
        entityBuilder.property("headImage", 9).d(3, 320237627787586500L);
        entityBuilder.property("jobNumber", 9).d(4, 8021380776366246674L);
        entityBuilder.property("nickName", 9).d(5, 7716333171400615353L);
        entityBuilder.property("openId", 9).d(6, 8739655347823671064L);
        // token is declared seventh but carries id 10, so ids do not follow declaration order.
        // UserModel_.token uses the same 10.
        entityBuilder.property("token", 9).d(10, 2478566798944506302L);
        entityBuilder.property("phone", 9).d(7, 8336593988510599999L);
        entityBuilder.property("sex", 9).d(8, 2518606233172288828L);
        entityBuilder.property("userType", 9).d(9, 1069268347710708178L);
        entityBuilder.entityDone();
    }
}
