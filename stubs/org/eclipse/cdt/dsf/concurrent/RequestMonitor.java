// CDT stand-in.
package org.eclipse.cdt.dsf.concurrent;

public class RequestMonitor {
}
