/*
 * Finds the HTTP port of the running Tomcat by querying the first registered MBean server for
 * Catalina connector MBeans, then reading the port of the first one whose scheme is "http". Every
 * failure path logs and returns 0, so 0 means the port could not be found.
 */
package com.vallalin.common.utils.web.tomcat;

import com.vallalin.common.utils.parse.ParseUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;

/**
 * Tomcat工具类
 */
public class TomcatUtil {

    private static final Logger LOGGER = Logger.getLogger(TomcatUtil.class);

    /**
     * 获取Tomcat监听端口
     */
    public static int getTomcatListenPort() {

        // findMBeanServer(null) lists every MBean server in this JVM; only the first one is
        // queried.
        ArrayList<MBeanServer> mBeanServerList = MBeanServerFactory.findMBeanServer(null);
        if (CollectionUtils.isEmpty(mBeanServerList)) {
            LOGGER.warn("mBeanServerList is empty!!");
            return 0;
        }

        MBeanServer mBeanServer = mBeanServerList.get(0);

        Set<ObjectName> names;
        try {
            // The wildcard matches every MBean in the Catalina domain with type=Connector,
            // whatever its other key properties.
            ObjectName objectName = new ObjectName("Catalina:type=Connector,*");
            names = mBeanServer.queryNames(objectName, null);
        } catch (Exception e) {
            LOGGER.error("queryNames error:" + e, e);
            return 0;
        }

        for (final Iterator<ObjectName> it = names.iterator(); it.hasNext(); ) {
            final ObjectName oname = it.next();
            try {

                Object attribute = mBeanServer.getAttribute(oname, "scheme");
                String scheme = ParseUtil.object2String(attribute);
                // The set's iteration order decides which connector wins when several have the
                // scheme http.
                if (!"http".equals(scheme)) {
                    // 只取http协议的连接器
                    continue;
                }
                attribute = mBeanServer.getAttribute(oname, "port");
                int port = ParseUtil.object2Int(attribute);

                return port;

            } catch (Exception e) {
                LOGGER.warn(e, e);
                return 0;
            }

        }

        // Reached when no connector has the scheme http, including when the query matched nothing.
        LOGGER.error("获取tomcat监听端口号失败！！");
        return 0;
    }
}
