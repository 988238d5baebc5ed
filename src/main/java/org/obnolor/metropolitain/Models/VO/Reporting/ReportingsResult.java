/*
 * A mutable holder for a list of Reporting; it has no constructor of its own, so getReportings
 * returns null until setReportings is called.
 */
package org.obnolor.metropolitain.Models.VO.Reporting;

import java.util.List;

/**
 * One page of the user's reportings, as the list screen's presenter receives it.
 */
public class ReportingsResult {

    private List<Reporting> reportings;

    public List<Reporting> getReportings() {
        return reportings;
    }

    public void setReportings(List<Reporting> reportings) {
        this.reportings = reportings;
    }
}
