/*
 * Stand-in for the app's native cross-platform library (libcrossplatform): UDP discovery of PCs.
 * Request and answer are ConnDeviceInfo JSON objects (devId, name, ip, port, emulatorPort,
 * devType), the same keys the app's HTTP Info/Connection answer uses. The request carries the
 * phone's identity and goes to 127.0.0.1 on the discovery port; each PC answers the sender with its
 * own identity. An answer with an empty ip gets the address it came from.
 */
#ifndef CROSSPLATFORM_DISCOVERY_H
#define CROSSPLATFORM_DISCOVERY_H

#define DEVICE_TEXT_SIZE 128

/* NetDeviceType values */
enum { DEV_TYPE_UNKNOWN = 0, DEV_TYPE_WINDOWS = 1, DEV_TYPE_ANDROID = 2, DEV_TYPE_IOS = 3 };

typedef struct {
    char dev_id[DEVICE_TEXT_SIZE];
    char name[DEVICE_TEXT_SIZE];
    char ip[64];
    int port;
    int emulator_port;
    int dev_type;
} device_info;

typedef void (*device_found_fn)(const device_info *device, void *context);
typedef void (*log_fn)(int level, const char *message, void *context);

/*
 * Sends the request for `self` to the discovery `port` (again every second) and reports each PC
 * that answers, once, for up to `seconds` or until *stop is set. With `wanted_dev_id` set, only
 * that device counts and the search ends when it answers. Returns the number of devices reported,
 * or -1 when no socket could be opened.
 */
int discovery_run(const device_info *self, int port, int seconds, volatile int *stop,
                  const char *wanted_dev_id, device_found_fn found, log_fn log, void *context);

/* Reads a ConnDeviceInfo JSON object; returns 0 when it has no devId. */
int device_info_parse(const char *json, device_info *device);

/* Writes `device` as ConnDeviceInfo JSON; returns the length written. */
int device_info_format(const device_info *device, char *out, int size);

#endif
