/**
 * Stand-in for the online prayer-times service, for runs on this machine.
 *
 * Answers GET /v1/timings?latitude=…&longitude=…&method=13 the way the app's
 * PrayerRepository.fetchOnlineDiyanetTimes reads it:
 *   {"code":200,"status":"OK","data":{"timings":{"Imsak":"HH:mm","Fajr":…,"Sunrise":…,
 *    "Dhuhr":…,"Asr":…,"Maghrib":…,"Isha":…}}}
 * The times are computed for that place and today by the npm package adhan with its Turkey
 * calculation method (whatever method is asked for); Imsak is Fajr − 10 minutes, as in the app's
 * own calculation. Anything else gets 404, a missing or out-of-range coordinate 400.
 *
 * Time zone: the times are formatted in the IANA zone given by the optional &timezone= parameter
 * (e.g. Europe/Istanbul); without it, in a fixed offset of round(longitude / 15) hours from UTC,
 * with no daylight saving (the app does not send a zone, so that is what it gets). "Today" is the
 * date in that zone.
 *
 * Start: npm install && npm start   (port from the PORT environment variable, default 8089;
 * it listens on 127.0.0.1, this machine only)
 * Point the app at it: -Dprayer.api.base=http://localhost:PORT
 * (for example in surefire's argLine, which otherwise points it at http://127.0.0.1:9).
 */
const http = require('http');
const { Coordinates, CalculationMethod, PrayerTimes } = require('adhan');

const PORT = Number(process.env.PORT || 8089);

/** Returns {year, month, day, hour, minute} of date as seen in the zone (IANA name or offset in hours). */
function partsIn(date, zone) {
  if (typeof zone === 'number') {
    const shifted = new Date(date.getTime() + zone * 3600 * 1000);
    return {
      year: shifted.getUTCFullYear(), month: shifted.getUTCMonth() + 1, day: shifted.getUTCDate(),
      hour: shifted.getUTCHours(), minute: shifted.getUTCMinutes()
    };
  }
  const fmt = new Intl.DateTimeFormat('en-GB', {
    timeZone: zone, year: 'numeric', month: 'numeric', day: 'numeric',
    hour: 'numeric', minute: 'numeric', hourCycle: 'h23'
  });
  const p = Object.fromEntries(fmt.formatToParts(date).map(x => [x.type, Number(x.value)]));
  return { year: p.year, month: p.month, day: p.day, hour: p.hour, minute: p.minute };
}

/** "HH:mm" of date in the zone. */
function hhmm(date, zone) {
  const p = partsIn(date, zone);
  return String(p.hour).padStart(2, '0') + ':' + String(p.minute).padStart(2, '0');
}

/** Computes today's timings for the place with adhan's Turkey method, formatted in the zone. */
function timings(latitude, longitude, zone) {
  const today = partsIn(new Date(), zone);
  // adhan reads only the year, month and day of this date, from its local fields.
  const date = new Date(today.year, today.month - 1, today.day);
  const times = new PrayerTimes(new Coordinates(latitude, longitude), date, CalculationMethod.Turkey());
  const imsak = new Date(times.fajr.getTime() - 10 * 60 * 1000);
  return {
    Imsak: hhmm(imsak, zone),
    Fajr: hhmm(times.fajr, zone),
    Sunrise: hhmm(times.sunrise, zone),
    Dhuhr: hhmm(times.dhuhr, zone),
    Asr: hhmm(times.asr, zone),
    Maghrib: hhmm(times.maghrib, zone),
    Isha: hhmm(times.isha, zone)
  };
}

function send(res, code, body) {
  res.writeHead(code, { 'Content-Type': 'application/json; charset=utf-8' });
  res.end(JSON.stringify(body));
}

const server = http.createServer((req, res) => {
  const url = new URL(req.url, 'http://localhost');
  if (req.method !== 'GET' || url.pathname !== '/v1/timings') {
    return send(res, 404, { code: 404, status: 'Not Found', data: 'Only GET /v1/timings is served' });
  }
  const latitude = Number(url.searchParams.get('latitude'));
  const longitude = Number(url.searchParams.get('longitude'));
  if (!url.searchParams.get('latitude') || !url.searchParams.get('longitude') ||
      !(Math.abs(latitude) <= 90) || !(Math.abs(longitude) <= 180)) {
    return send(res, 400, { code: 400, status: 'Bad Request', data: 'latitude and longitude are required' });
  }
  const zoneName = url.searchParams.get('timezone');
  let zone = Math.round(longitude / 15);
  if (zoneName) {
    try {
      new Intl.DateTimeFormat('en-GB', { timeZone: zoneName });
      zone = zoneName;
    } catch (e) {
      return send(res, 400, { code: 400, status: 'Bad Request', data: 'Unknown timezone ' + zoneName });
    }
  }
  send(res, 200, { code: 200, status: 'OK', data: { timings: timings(latitude, longitude, zone) } });
});

server.listen(PORT, '127.0.0.1', () => {
  console.log(`Prayer-times stand-in on http://localhost:${PORT}/v1/timings`);
});
