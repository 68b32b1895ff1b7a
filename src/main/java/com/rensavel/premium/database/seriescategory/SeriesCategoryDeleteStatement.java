package com.rensavel.premium.database.seriescategory;

import b.p.h_2;
import b.p.l;

class SeriesCategoryDeleteStatement extends l {
    final SeriesCategoryDaoImpl dao;


    SeriesCategoryDeleteStatement(SeriesCategoryDaoImpl dao, h_2 roomDatabase) {
        super(roomDatabase);
        this.dao = dao;
    }


    @Override
    public String c() {
        // Removes every row of seriesCat_table and has no placeholders to bind.
        return "DELETE from seriesCat_table";
    }
}
