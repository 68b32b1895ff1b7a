package com.rensavel.premium.activities;

class SeriesDetailsListener implements c.a.a.s.a_2 {

    final SeriesDetailsActivity activity;

    SeriesDetailsListener(SeriesDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.a.a.x error) {

    }
}
