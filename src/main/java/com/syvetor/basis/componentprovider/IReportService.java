package com.syvetor.basis.componentprovider;

import android.app.Application;

/**
 * Reporting (ComponentManager.getReportService).
 */
public interface IReportService {

    void init(Application application);
}
