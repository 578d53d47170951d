package com.syvetor.basis.componentprovider;

import android.content.Context;

/**
 * Reporting (ComponentManager.getReportService).
 */
public interface IReportService {

    void init(Context context);
}
