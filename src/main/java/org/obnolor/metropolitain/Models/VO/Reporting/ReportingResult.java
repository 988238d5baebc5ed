/*
 * A mutable holder of one Reporting, set at construction and replaceable through setReporting,
 * with null accepted either way.
 */
package org.obnolor.metropolitain.Models.VO.Reporting;

/**
 * One reporting, as the detail screen's presenter receives it.
 */
public class ReportingResult {

    private Reporting reporting;

    public ReportingResult(Reporting reporting) {
        this.reporting = reporting;
    }

    public Reporting getReporting() {
        return reporting;
    }

    public void setReporting(Reporting reporting) {
        this.reporting = reporting;
    }
}
